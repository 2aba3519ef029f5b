/*
 * Loads the spawn and sound settings from a config file into static fields during mod setup.
 * registerConfigs fills a provider with keys, defaults and type names, requests the config through
 * it, then copies each value out. The fields therefore only hold file values after that call.
 */
package renmevia.animalgarden.redpanda.config;

import renmevia.animalgarden.redpanda.ModSetup;
import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    public static SimpleConfig CONFIG; // config file
    private static ModConfigProvider configs; // config settings

    public static int WEIGHT;
    public static int MIN;
    public static int MAX;
    public static int WEIGHT_DEFAULT = 15;

    public static int HIMALAYAN_WEIGHT;
    public static int HIMALAYAN_MIN;
    public static int HIMALAYAN_MAX;

    public static String HIMALAYAN_BIOMES = "jungle,sparse_jungle,bamboo_jungle";

    public static float soundVolume_DEFAULT = 1;
    /**
     * Starts at the default, so code that reads it before registerConfigs gets 1.
     */
    public static float soundVolume = soundVolume_DEFAULT;

    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();
        // The name is the mod id joined to "config" with no separator, giving
        // animalgarden_redpandaconfig; the provider must already hold its entries at this point.
        CONFIG = SimpleConfig.of(ModSetup.MODID + "config").provider(configs).request();
        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("redpanda.weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("redpanda.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("redpanda.max", 1), "int");

        configs.addKeyValuePair(new Pair<>("redpanda_himalayan.weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("redpanda_himalayan.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("redpanda_himalayan.max", 1), "int");

        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume_DEFAULT), "float");
    }

    private static void assignConfigs() {
        // Each fallback repeats the default given in createConfigs, so a missing key yields the
        // same value either way.
        WEIGHT = CONFIG.getOrDefault("redpanda.weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("redpanda.min", 1);
        MAX = CONFIG.getOrDefault("redpanda.max", 1);

        HIMALAYAN_WEIGHT = CONFIG.getOrDefault("redpanda_himalayan.weight", WEIGHT_DEFAULT);
        HIMALAYAN_MIN = CONFIG.getOrDefault("redpanda_himalayan.min", 1);
        HIMALAYAN_MAX = CONFIG.getOrDefault("redpanda_himalayan.max", 1);

        soundVolume = CONFIG.getOrDefault("sound_volume", soundVolume_DEFAULT);

        // reports how many config entries were registered
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
