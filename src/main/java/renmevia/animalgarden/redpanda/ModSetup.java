/*
 * Mod entry point: its constructor loads the config values, then passes the loading context's mod
 * bus group to Registrations so the deferred registers get attached.
 */
package renmevia.animalgarden.redpanda;

import renmevia.animalgarden.redpanda.config.ModConfigs;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public final class ModSetup
{
    public static final String MODID = "animalgarden_redpanda";
    public static final String MOBNAME = "redpanda";

    public ModSetup(FMLJavaModLoadingContext modEventBus)
    {
        ModConfigs.registerConfigs();
        Registrations.init(modEventBus.getModBusGroup());
    }
}
