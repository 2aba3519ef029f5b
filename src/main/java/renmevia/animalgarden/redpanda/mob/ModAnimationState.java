package renmevia.animalgarden.redpanda.mob;

/**
 * Client animation clock: started at a tick, it reports the time since then at 50 ms a tick.
 */
public class ModAnimationState {

	private boolean started;
	private float startTick;

	public void start(int tickCount) {
		this.started = true;
		this.startTick = tickCount;
	}

	public void stop() {
		this.started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public long getTimeInMillis(float tickCount) {
		return (long) ((tickCount - startTick) * 50.0F);
	}
}
