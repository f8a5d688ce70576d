/*
 * Answers /robostaff with a credits line and the NEWS text kept on the main plugin class.
 */
package me.calsavio.robotstaff.command;

import me.calsavio.robotstaff.RobotStaff;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NewsCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		if (label.equalsIgnoreCase("robostaff")) {
			p.sendMessage(ChatColor.GREEN + "RobotStaff Developed By " + ChatColor.YELLOW + "DevAlpha " + ChatColor.GREEN + "and" + ChatColor.YELLOW + " DevBeta" + ChatColor.GREEN + ".");
			p.sendMessage(RobotStaff.NEWS);
			return true;
		}
		return false;
	}
}
