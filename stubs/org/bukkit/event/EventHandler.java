// Stand-in for Bukkit's EventHandler.
package org.bukkit.event;

import java.lang.annotation.Retention;

/**
 * No priority or ignoreCancelled, unlike Bukkit's.
 */
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
