// Example host: starts the mod as the loader does and plays its jobs on the stand-in.
package com.example.wolfsworn;

import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.InstrumentComponent;
import net.minecraft.world.level.Level;

public class WolfswornExample {
    final ServerLevel level = new ServerLevel();
    final ItemStack horn = new ItemStack(Items.GOAT_HORN);
    final Player player = new Player(horn, true);
    final Wolf wolf = new Wolf();

    WolfswornExample() {
        // Runs on every construction, whereas Fabric's loader calls onInitialize once per launch.
        new WolfswornMod().onInitialize();
        horn.set(DataComponents.INSTRUMENT, new InstrumentComponent(() -> new Instrument(7.0F)));
        level.addFreshEntity(wolf);
    }

    InteractionResult link(Level on) {
        return UseEntityCallback.EVENT.invoker().interact(player, on, null, wolf, null);
    }

    InteractionResult blow(ServerLevel on) {
        return UseItemCallback.EVENT.invoker().interact(player, on, null);
    }

    void tick(int count) {
        for (int i = 0; i < count; i++) {
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(null);
        }
    }

    Wolf linked(ServerLevel on) {
        return (Wolf) on.getEntity(UUID.fromString(horn.get(DataComponents.CUSTOM_DATA).copyTag().get("wolfsworn_linked_wolf")));
    }

    static void print(String what, Entity entity) {
        System.out.printf("%s %s at %.1f %.1f %.1f%n", what, entity.getUUID(), entity.getX(), entity.getY(), entity.getZ());
    }

    public static void main(String[] args) {
        new WolfswornExample().play();
    }

    void play() {
        wolf.tame(player);
        link(level);
        player.setPos(10, 64, -5);
        print("Player", player);
        print("Horn linked to wolf", linked(level));
        blow(level);
        tick(140);
        print("Recalled wolf", wolf);
        ServerLevel elsewhere = new ServerLevel();
        blow(elsewhere);
        tick(140);
        print("Horn relinked to new wolf", linked(elsewhere));
    }
}
