// Stand-in for Minecraft 1.20.1: a world; records the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final RegistryAccess registryAccess = new RegistryAccess();
    public final List<String> sounds = new ArrayList<>();

    public RegistryAccess m_9598_() { return registryAccess; }

    /**
     * Records the sound's id, category, volume and pitch as text; the excluded player and position
     * are ignored, where the game plays it to players near x,y,z other than that one.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.location() + " " + source + " volume " + volume + " pitch " + pitch);
    }
}
