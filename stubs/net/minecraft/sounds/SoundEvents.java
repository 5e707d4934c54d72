// Stand-in for Minecraft 1.20.1: the game's sounds that the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    private static final SoundEvent NOTE_BLOCK_BASS = new SoundEvent(new ResourceLocation("minecraft", "block.note_block.bass"));

    public static final Holder<SoundEvent> f_12209_ = () -> NOTE_BLOCK_BASS;
}
