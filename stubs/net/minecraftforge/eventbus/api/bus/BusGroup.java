// Forge stand-in.
package net.minecraftforge.eventbus.api.bus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.listener.*;

public final class BusGroup {
	private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

	public <E> void addListener(Class<E> eventType, Consumer<E> listener) {
		listeners.computeIfAbsent(eventType, type -> new ArrayList<>()).add(event -> listener.accept(eventType.cast(event)));
	}

	public void register(Class<?> listenerClass) {
		for (Method method : listenerClass.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
			addListener(method.getParameterTypes()[0], event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	public <E> E post(E event) {
		listeners.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event));
		return event;
	}
}
