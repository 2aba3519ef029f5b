// Working replacement of renmevia.libs, written from this mod's calls.
package renmevia.libs.helper;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.registries.*;

public class RegisterFunctions {
	public static TagKey<DamageType> createDamageTypeTag(String modid, String name) { return TagKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath(modid, name)); }
	public static TagKey<Biome> createBiomeTag(String modid, String name) { return TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath(modid, name)); }
	public static SoundEvent createVariableRangeEvent(String modid, String name) { return SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath(modid, name)); }

	public static <T extends Mob> RegistryObject<EntityType<T>> registerMob(DeferredRegister<EntityType<?>> register, String modid, String name,
			EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
		var key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(modid, name));
		return register.register(name, () -> EntityType.Builder.of(factory, category).sized(width, height).build(key));
	}

	public static RegistryObject<Item> registerSpawnEgg(DeferredRegister<Item> register, String modid, String name,
			RegistryObject<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor) {
		var key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(modid, name));
		return register.register(name, () -> new SpawnEggItem(type.get(), new Item.Properties().setId(key)));
	}
}
