/*
 * Keeps question phrase lists (from data.yml) and answers (from answers.yml) in memory while the
 * plugin runs, saving both back on disable. The same number links a phrase list, keyed by string,
 * to its answer, keyed by integer. The plugin also listens to chat and shares these maps with the
 * add-question command.
 */
package me.calsavio.robotstaff;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.calsavio.robotstaff.command.AddQuestionCmd;
import me.calsavio.robotstaff.command.NewsCmd;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class RobotStaff extends JavaPlugin implements Listener {
	
	
	static ChatColor pc1 = ChatColor.GRAY; //Plugin Color
	static ChatColor pc2 = ChatColor.DARK_AQUA; 
	static ChatColor pec1 = ChatColor.RED;  //Plugin Error Color
	public String prefix = (pc2 + "[RobotStaff] " + pc1);
	public static String NEWS = (pc1 + "RobotStaff v1.1.0 is " + "almost ready for release!" + " Questions and Answers are underway.");
	File strings = new File(getDataFolder(), "data.yml");
	File answersFile = new File(getDataFolder(), "answers.yml");
	FileConfiguration aconfig = YamlConfiguration.loadConfiguration(answersFile);
	FileConfiguration sconfig = YamlConfiguration.loadConfiguration(strings);
	public HashMap<String, ArrayList<String>> questions = new HashMap<String, ArrayList<String>>();
	public HashMap<Integer, String> answers = new HashMap<Integer, String>();
	RobotStaff plugin;
	
	public NewsCmd newsCmd;
	
	public void onEnable() {
		this.plugin = this;
		getServer().getPluginManager().registerEvents(this, this);
		// Each key must parse as an integer; otherwise Integer.valueOf throws and enabling stops
		// here.
		for (String e : aconfig.getKeys(true)) {
			answers.put(Integer.valueOf(e), aconfig.getString(e));
		}
		for(String e : sconfig.getKeys(true)) {
			// The list is copied into an ArrayList so that /addquestion can append phrases to it
			// in place.
			questions.put(e, new ArrayList<String>(sconfig.getStringList(e)));
		}

		getConfig().options().copyDefaults(true);
		try { 
			aconfig.save(answersFile); 
			sconfig.save(strings);
		} catch (IOException e) {
			e.printStackTrace();
		}
		saveConfig();
		getCommand("robostaff").setExecutor(new NewsCmd());
		// The static reference is set before the executor is registered, so onCommand always finds
		// the shared maps.
		AddQuestionCmd.rs = this;
		getCommand("addquestion").setExecutor(new AddQuestionCmd());
	}
	
	public void onDisable(){
		// Changes made at runtime reach the files only here, by copying both maps back into the
		// configs before saving.
		for(Map.Entry<String, ArrayList<String>> e : questions.entrySet()) {
			sconfig.set(e.getKey(), e.getValue());
		}
		for(Map.Entry<Integer, String> e : answers.entrySet()) {
			aconfig.set(String.valueOf(e.getKey()), e.getValue());
		}
		try {
			aconfig.save(answersFile);
			sconfig.save(strings);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// Ids from 0 to size-1 are looked up as string keys. Each phrase found in the message,
		// case-sensitively, sends its answer once: with phrases "help" and "how", the message
		// "help how" sends answer 0 twice.
		for(int i = 0; i < questions.size(); i++) {
			// question ids are stored as string keys
			ArrayList<String> list = questions.get(String.valueOf(i));
			if(list == null) {
				continue;
			}
			for(String s : list) {
				if(e.getMessage().contains(s)) {
					p.sendMessage(answers.get(i));
				}
			}
		}
	}
	
	
}
