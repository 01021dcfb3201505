/*
 * Runs the plugin through enable, a join by Steve, a quit by Alex and disable, recording each tray
 * message with the tray's icon count at that moment, then asserts the tray holds no icons and the
 * log matches.
 */
package com.meltato.ivan.notifyme;

import java.awt.SystemTray;
import java.awt.TrayIcon;

import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class MainTest {

    public void testJobs() throws Exception {
        StringBuilder shown = new StringBuilder();
        Main main = new Main();
        // Overriding displayMessage records the message text and current icon count instead of
        // showing anything.
        main.trayIcon = new TrayIcon(main.icon.getImage()) {
            @Override
            public void displayMessage(String caption, String text, MessageType messageType) {
                shown.append(text).append(SystemTray.getSystemTray().getTrayIcons().length).append('\n');
            }
        };
        main.onEnable();
        main.getServer().getPluginManager().callEvent(new PlayerJoinEvent(() -> "Steve"));
        main.getServer().getPluginManager().callEvent(new PlayerQuitEvent(() -> "Alex"));
        main.onDisable();
        assert SystemTray.getSystemTray().getTrayIcons().length == 0;
        assert shown.toString().equals("NotifyMe successfully loaded! :)1\nSteve has joined your server!1\n"
                + "Alex has left your server!1\n") : shown;
    }
}
