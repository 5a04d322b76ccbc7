/*
 * Binds a tamed wolf to a goat horn and, when the horn is blown on the server, brings that wolf to
 * the player after the horn's play time. Sneak-using the horn on a wolf you own stores the wolf's
 * UUID in the stack's custom data. Blowing the horn reads that UUID back and queues a delayed
 * action in a static list. A server tick handler counts each queued action down and runs it once.
 * The action teleports the wolf beside the player if it is found, tamed and owned by them. If no
 * entity with that UUID is found in the level, it spawns a new tamed wolf and relinks the horn to
 * it.
 */
package com.example.wolfsworn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.InstrumentComponent;

public class WolfswornMod implements ModInitializer {
    private static final String LINKED_WOLF_KEY = "wolfsworn_linked_wolf";
    /**
     * Shared queue that the item-use callback adds to and the end-of-tick handler drains.
     */
    private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

    @Override
    public void onInitialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<PendingSummon> iterator = PENDING_SUMMONS.iterator();
            while (iterator.hasNext()) {
                PendingSummon summon = iterator.next();
                // The counter is decremented before the test, so a duration of 0 or less fires on
                // the first tick; a 60-tick entry runs at the end of its 60th tick.
                if (--summon.ticksRemaining <= 0) {
                    summon.action.run();
                    // Removal through the iterator after running means each summon fires exactly
                    // once.
                    iterator.remove();
                }
            }
        });

        UseItemCallback.EVENT.register((player, level, hand) -> {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.getItem() != Items.GOAT_HORN) {
                return InteractionResult.PASS;
            }

            // Only the server queues summons; the client just passes.
            if (level.isClientSide()) {
                return InteractionResult.PASS;
            }

            if (level instanceof ServerLevel serverLevel) {
                UUID wolfId = getLinkedWolfId(stack);
                // An unlinked horn falls through untouched and behaves as a plain horn.
                if (wolfId == null) {
                    return InteractionResult.PASS;
                }

                InstrumentComponent instrumentComponent = stack.get(DataComponents.INSTRUMENT);
                if (instrumentComponent == null) {
                    return InteractionResult.PASS;
                }

                // Converts the instrument's duration in seconds to ticks, rounding up, so 3.5
                // seconds gives 70 ticks and the wolf arrives as the sound ends.
                int durationTicks = (int) Math.ceil(instrumentComponent.instrument().value().useDuration() * 20.0F);
                PENDING_SUMMONS.add(new PendingSummon(durationTicks, () -> {
                    // The UUID is read again when the action runs, so a relink made while the
                    // summon is pending changes which wolf is fetched.
                    Entity entity = serverLevel.getEntity(getLinkedWolfId(stack));
                    // If an entity is found but is not a tamed wolf owned by this player, neither
                    // branch runs and nothing happens.
                    if (entity instanceof Wolf wolf && wolf.isTame() && wolf.getOwner() == player) {
                        wolf.teleportTo(player.getX() + 1.0D, player.getY(), player.getZ());
                    } else if (entity == null) {
                        Wolf newWolf = EntityTypes.WOLF.create(serverLevel, EntitySpawnReason.SPAWN_ITEM_USE);
                        if (newWolf != null) {
                            newWolf.tame(player);
                            newWolf.setPos(player.getX() + 1.0D, player.getY(), player.getZ());
                            // The horn is relinked to the new wolf only if the level accepted the
                            // spawn.
                            if (serverLevel.addFreshEntity(newWolf)) {
                                linkWolf(stack, newWolf.getUUID());
                            }
                        }
                    }
                }));
                // Returning PASS leaves the normal horn use to continue after the summon is
                // queued.
                return InteractionResult.PASS;
            }

            return InteractionResult.PASS;
        });

        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            ItemStack stack = player.getItemInHand(hand);
            // Linking requires sneaking, so a plain right-click on a wolf with a horn keeps its
            // usual interaction.
            if (!player.isSecondaryUseActive() || stack.getItem() != Items.GOAT_HORN || !(entity instanceof Wolf wolf)) {
                return InteractionResult.PASS;
            }

            if (!wolf.isTame()) {
                return InteractionResult.PASS;
            }

            if (level.isClientSide()) {
                // The client reports success before the owner check, which happens only on the
                // server.
                return InteractionResult.SUCCESS;
            }

            if (wolf.getOwner() != player) {
                return InteractionResult.PASS;
            }

            // Writing the key overwrites any earlier link, so a horn holds one wolf at a time.
            linkWolf(stack, wolf.getUUID());
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * A mutable countdown paired with the action to run when it reaches zero.
     */
    private static final class PendingSummon {
        private int ticksRemaining;
        private final Runnable action;

        private PendingSummon(int ticksRemaining, Runnable action) {
            this.ticksRemaining = ticksRemaining;
            this.action = action;
        }
    }

    private static UUID getLinkedWolfId(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) {
            return null;
        }

        try {
            CompoundTag tag = customData.copyTag();
            // Prefers the current key, then falls back to the "hornwolf_linked_wolf" key; a
            // missing or malformed value makes UUID.fromString throw, which is caught and returns
            // null.
            String uuidString = tag.getString(LINKED_WOLF_KEY).orElse(tag.getString("hornwolf_linked_wolf").orElse(""));
            return UUID.fromString(uuidString);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    private static void linkWolf(ItemStack stack, UUID wolfId) {
        CustomData existing = stack.get(DataComponents.CUSTOM_DATA);
        // Starts from a copy of the existing tag so other custom data on the stack is kept.
        CompoundTag tag = existing == null ? new CompoundTag() : existing.copyTag();
        tag.putString(LINKED_WOLF_KEY, wolfId.toString());
        CustomData.set(DataComponents.CUSTOM_DATA, stack, tag);

        // The glint and name mark the horn as linked.
        stack.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Horn of Recall"));
    }
}
