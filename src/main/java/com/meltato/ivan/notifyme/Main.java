/*
 * Bukkit plugin that shows desktop tray pop-ups when players join or leave the server. The tray
 * icon is built once with the plugin object and shared by every method. onEnable registers the
 * join and quit handlers, adds the icon to the system tray and shows a load message. onDisable
 * takes the icon off the tray, and the handlers post a message only when the icon exists.
 */
package com.meltato.ivan.notifyme;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;

import javax.swing.ImageIcon;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    Image image = Toolkit.getDefaultToolkit().getImage("images/tray.gif");
    /**
     * Built with the plugin object; trayIcon is null where its constructor
     * throws when the system tray is unsupported, and /img/icon.png must be on the classpath.
     */
    ImageIcon icon = new ImageIcon(Main.class.getResource("/img/icon.png"));
    TrayIcon trayIcon = SystemTray.isSupported() ? new TrayIcon(icon.getImage()) : null;

    @Override
    public void onEnable() {
        // Passes this object as both the listener and its owning plugin, so onLogin and onQuit
        // receive events.
        getServer().getPluginManager().registerEvents(this, this);
        if (SystemTray.isSupported()) {
            SystemTray tray = SystemTray.getSystemTray();
            // trayIcon is non-null here because the field was built under the same tray-support
            // check.
            trayIcon.setImageAutoSize(true);
            try {
                tray.add(trayIcon);
            } catch (AWTException e) {
                System.out.println("TrayIcons are not supported by your system :(. Disabling...");
                getServer().getPluginManager().disablePlugin(this);
            }
            trayIcon.displayMessage("Bukkit", "NotifyMe successfully loaded! :)", TrayIcon.MessageType.INFO);
        }
    }

    @Override
    public void onDisable() {
        if (SystemTray.isSupported()) {
            SystemTray tray = SystemTray.getSystemTray();
            tray.remove(trayIcon);
        }
    }

    @EventHandler
    public void onLogin(PlayerJoinEvent event) {
        // trayIcon is null when the tray was unsupported at construction, so the message is
        // skipped.
        if (trayIcon != null) {
            trayIcon.displayMessage("Bukkit", event.getPlayer().getName() + " has joined your server!", TrayIcon.MessageType.INFO);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        if (trayIcon != null) {
            trayIcon.displayMessage("Bukkit", event.getPlayer().getName() + " has left your server!", TrayIcon.MessageType.INFO);
        }
    }
}
