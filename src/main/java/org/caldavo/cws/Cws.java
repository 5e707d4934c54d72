/*
 * Mod entry point: constructing it registers the COMMON config spec and the Cut All message as
 * index 0 on the "cws:main" channel.
 */
package org.caldavo.cws;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.caldavo.cws.Server.CutAllPacket;

@Mod("cws")
public class Cws {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server each accept only the exact string "1", so a peer with any other protocol
     * version is refused.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("cws", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public Cws() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        NETWORK.registerMessage(0, CutAllPacket.class, CutAllPacket::encode, CutAllPacket::decode, CutAllPacket::handle);
    }
}
