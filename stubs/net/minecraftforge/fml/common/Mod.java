// Stand-in for Forge 47: marks a mod class and its event subscribers.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        enum Bus { FORGE, MOD }

        String modid();

        Bus bus() default Bus.FORGE;

        Dist[] value() default {};
    }
}
