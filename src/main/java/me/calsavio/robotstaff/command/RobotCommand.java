package me.calsavio.robotstaff.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * An executor that handles nothing: onCommand always returns false, and isGeneralCommand always
 * returns true.
 */
public class RobotCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label,String[] args){
		return false;
	}
	
	public boolean isGeneralCommand() {
		return true;
	}
}
