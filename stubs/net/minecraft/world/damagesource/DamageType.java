// Minecraft stand-in. Data packs are not loaded: a damage type carries its tags.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.tags.*;

public record DamageType(Set<TagKey<DamageType>> tags) {}
