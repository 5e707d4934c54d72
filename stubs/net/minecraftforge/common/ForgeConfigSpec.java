// Stand-in for Forge 47: a config spec whose values hold their default until set.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T defaultValue) { this.value = defaultValue; }

        /**
         * Returns the default until set, even before any load, whereas Forge throws when a value
         * is read before its config loads.
         */
        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(T defaultValue) { super(defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) { super(defaultValue); }
    }

    public static class Builder {
        public Builder comment(String comment) { return this; }

        public <T extends Enum<T>> EnumValue<T> defineEnum(String path, T defaultValue) { return new EnumValue<>(defaultValue); }

        /**
         * min and max are ignored, so any integer is kept; Forge corrects out-of-range values on
         * load.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }

        /**
         * The spec keeps no link to its values, so specs differ only by identity.
         */
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
