/*
 * Handles /addquestion id words... by appending the joined words as a new phrase to an existing
 * question id in the plugin's shared maps. The id must already have both a phrase list and an
 * answer.
 */
package me.calsavio.robotstaff.command;

import java.util.ArrayList;

import me.calsavio.robotstaff.RobotStaff;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AddQuestionCmd implements CommandExecutor {
	/**
	 * Set by the plugin during enable. onCommand reads the maps through it.
	 */
	public static RobotStaff rs;
	public static boolean isInteger(String s) {
	    try {
	        Integer.parseInt(s);
	    } catch(NumberFormatException e) {
	        return false;
	    }
	    return true;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("addquestion")) {
			if(rs.questions.containsKey(args[0]) && isInteger(args[0]) && rs.answers.containsKey(Integer.valueOf(args[0]))) {
				ArrayList<String> questions = rs.questions.get(args[0]);
				String temp = "";
				// Joins args[1..] with single spaces, so ["3","how","do","I"] gives "how do I".
				// With only an id, the phrase is empty.
				for(int i = 1; i < args.length; i++) {
					if(i != args.length - 1) {
						temp += (args[i] + " ");
					} else {
						temp += args[i];
					}
				}
				questions.add(temp);
				// The list was already changed in place, so this put stores the same object again.
				rs.questions.put(args[0], questions);
				return false;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.RED + "There is no id of the integer " + args[0]);
				sender.sendMessage(ChatColor.RED + "You can use /setquestion (id) \"question\" \"answer\" instead.");
			}
		}
		return false;
	}

}
