/*
 * Server side of the Cut All button: a message with no payload whose handler cuts the stonecutter
 * input and every matching inventory stack using the selected recipe. It totals the items and
 * charges XP or hunger according to Config. If the player cannot pay, it plays a low-pitched sound
 * and stops. Otherwise it cuts one item at a time, putting each output into the inventory or
 * dropping it. The input slot is then emptied and matching stacks are shrunk.
 */
package org.caldavo.cws.Server;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraftforge.network.NetworkEvent;

import org.caldavo.cws.Config;

public final class CutAllPacket {

    /**
     * The message carries no data, so the client sends this one shared instance.
     */
    public static final CutAllPacket INSTANCE = new CutAllPacket();

    private CutAllPacket() {}

    /**
     * Nothing is written. Decode ignores the buffer and returns a new empty message.
     */
    public static void encode(CutAllPacket pkt, FriendlyByteBuf buf) { }
    public static CutAllPacket decode(FriendlyByteBuf buf) { return new CutAllPacket(); }

    public static void handle(CutAllPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The body is queued for the main server thread, while setPacketHandled below runs
        // immediately.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            // Acts only while the sender's open container is a stonecutter menu.
            if (!(player.f_36096_ instanceof StonecutterMenu menu)) return;

            ItemStack input = menu.m_38853_(0).m_7993_();
            if (input.m_41619_()) return;

            List<StonecutterRecipe> recipes = menu.m_40339_();
            int selected = menu.m_40338_();
            // Rejects a negative or out-of-range recipe index.
            if (selected < 0 || selected >= recipes.size()) return;

            StonecutterRecipe recipe = recipes.get(selected);

            // A trial assembly on a copy of the input. An empty result stops the handler before
            // any cost is taken.
            SimpleContainer container = new SimpleContainer(input.m_41777_());
            ItemStack result = recipe.m_5874_(container, player.m_9236_().m_9598_());
            if (result.m_41619_()) return;

            int totalCount = input.m_41613_();
            for (ItemStack stack : player.m_150109_().f_35974_) {
                if (ItemStack.m_150942_(stack, input)) {
                    totalCount += stack.m_41613_();
                }
            }

            // Ceiling division, so 65 items with a max stack size of 64 give 2 stacks. Unlike the
            // icon, there is no four-stack minimum here.
            int stacks = (totalCount + input.m_41741_() - 1) / input.m_41741_();

            boolean canAfford = false;

            switch (Config.costMode) {
                case XP -> {
                    // With the default 8 and 2 stacks, ceil(6 / 8) = 1 level. Since stacks is at
                    // least 1, the cost ranges from 1 to 3.
                    int effectiveCost = Math.min(3, (int)Math.ceil(3.0 * stacks / Math.max(1.0, Config.xpStacksForMaxCost)));

                    if (player.f_36078_ >= effectiveCost) {
                        canAfford = true;
                        player.m_6749_(-effectiveCost);
                    }
                }
                case HUNGER -> {
                    int effectiveCost = Math.min(8, (int)Math.ceil(8.0 * stacks / Math.max(1.0, Config.hungerStacksForMaxCost)));

                    int currentHunger = player.m_36324_().m_38702_();
                    if (currentHunger >= effectiveCost) {
                        canAfford = true;
                        // Sets the food level to the old value minus the cost. The check above
                        // already keeps the result from going negative.
                        player.m_36324_().m_38705_(Math.max(0, currentHunger - effectiveCost));
                    }
                }
                default -> {
                    // NONE, or any other mode, is free.
                    canAfford = true;
                }
            }

            if (!canAfford) {
                // Plays at the player's position with pitch 0.5. No player is excluded, so the
                // sender hears it as well.
                player.m_9236_().m_6263_(
                        null,
                        player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_12209_.m_203334_(),
                        SoundSource.PLAYERS,
                        1.0F, 0.5F
                );
                return;
            }

            int inputCount = input.m_41613_();
            // Each item is cut on its own. Any output that does not fit in the inventory is dropped
            // instead of being lost.
            for (int i = 0; i < inputCount; i++) {
                ItemStack single = input.m_255036_(1);
                SimpleContainer singleContainer = new SimpleContainer(single);
                ItemStack output = recipe.m_5874_(singleContainer, player.m_9236_().m_9598_());
                if (!player.m_150109_().m_36054_(output)) {
                    player.m_36176_(output, false);
                }
            }

            // The input slot is cleared in one step after all of its items are cut.
            menu.m_38853_(0).m_5852_(ItemStack.f_41583_);

            for (int slot = 0; slot < player.m_150109_().f_35974_.size(); slot++) {
                ItemStack stack = player.m_150109_().f_35974_.get(slot);
                if (ItemStack.m_150942_(stack, input)) {
                    int count = stack.m_41613_();
                    for (int i = 0; i < count; i++) {
                        ItemStack single = stack.m_255036_(1);
                        SimpleContainer singleContainer = new SimpleContainer(single);
                        ItemStack output = recipe.m_5874_(singleContainer, player.m_9236_().m_9598_());
                        if (!player.m_150109_().m_36054_(output)) {
                            player.m_36176_(output, false);
                        }
                    }
                    // Shrinks by the count read before the loop, removing the whole stack.
                    stack.m_41774_(count);
                }
            }

            // Runs last, after the input slot and inventory have changed.
            menu.m_38946_();
        });
        ctx.get().setPacketHandled(true);
    }
}
