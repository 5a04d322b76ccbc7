/*
 * Exercises the mod only through the use-entity, use-item and end-server-tick listeners it
 * registers, using the helpers of WolfswornExample. JUnit makes a new instance for each test, so
 * each test gets a fresh level holding an untamed wolf, a goat horn held by a sneaking player, and
 * newly registered listeners.
 */
package com.example.wolfsworn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import org.junit.Test;

public class WolfswornModTest extends WolfswornExample {
    @Test
    public void ownerLinksTheHornThatRecallsTheWolf() {
        wolf.tame(player);
        assertEquals(InteractionResult.SUCCESS, link(level));
        assertEquals("Horn of Recall", horn.get(DataComponents.CUSTOM_NAME).text());
        player.setPos(10, 64, -5);
        assertEquals(InteractionResult.PASS, blow(level));
        // After 139 ticks the wolf is still at x 0; the 140th puts it at 11, one past the player's
        // x of 10.
        tick(139);
        assertEquals(0, wolf.getX(), 0);
        tick(1);
        assertEquals(11, wolf.getX(), 0);
    }

    @Test
    public void lostWolfIsReplacedAndRelinked() {
        wolf.tame(player);
        link(level);
        ServerLevel elsewhere = new ServerLevel();
        blow(elsewhere);
        tick(1);
        blow(elsewhere);
        tick(139);
        Object first = linked(elsewhere);
        tick(1);
        assertSame(first, linked(elsewhere));
        assertSame(player, linked(elsewhere).getOwner());
        assertEquals(1, linked(elsewhere).getX(), 0);
    }

    @Test
    public void onlyTheOwnerLinksATamedWolfOnTheServer() {
        // The lambda is a Level whose isClientSide is true.
        assertEquals(InteractionResult.PASS, link(() -> true));
        wolf.tame(new Player(null, false));
        assertEquals(InteractionResult.SUCCESS, link(() -> true));
        assertEquals(InteractionResult.PASS, link(level));
        assertNull(horn.get(DataComponents.CUSTOM_DATA));
    }
}
