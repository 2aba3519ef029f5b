// Forge stand-in.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.*;

/**
 * Unlike Forge's, not retained at runtime.
 */
public @interface Mod {
	String value();

	@interface EventBusSubscriber {
		String modid() default "";
		Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
	}
}
