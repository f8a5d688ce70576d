/*
 * Runs the plugin on the stub server and checks what a chatting player receives. Each test starts
 * a new Server on a fresh temporary plugins folder, whose answers.yml maps ids to replies and
 * whose data.yml maps ids to phrase lists.
 */
package me.calsavio.robotstaff;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class RobotStaffTest {
	List<String> messages = new ArrayList<>();
	/**
	 * Player has a single abstract method, sendMessage, so this lambda collects every message sent
	 * to the player.
	 */
	Player player = messages::add;
	File plugins;
	Server server;

	@Before
	public void start() throws Exception {
		Path folder = Files.createDirectories(Files.createTempDirectory("plugins").resolve("RobotStaff"));
		Files.write(folder.resolve("answers.yml"), "0: Use /home.\n1: Apply.\n".getBytes());
		Files.write(folder.resolve("data.yml"), "0: [get home]\n1: [be staff]\n".getBytes());
		plugins = folder.getParent().toFile();
		server = new Server(plugins);
	}

	@Test
	public void robostaffSendsAuthorsAndNews() throws Exception {
		server.chat(player, "/robostaff");
		assertEquals(Arrays.asList("\u00a7aRobotStaff Developed By \u00a7eDevAlpha \u00a7aand\u00a7e DevBeta\u00a7a.", RobotStaff.NEWS), messages);
	}

	@Test
	public void chatGetsTheAnswerOfEachPhraseItHolds() throws Exception {
		server.chat(player, "hello");
		// "hello" holds no phrase and gets nothing back, while this line holds a phrase of each
		// id, so both replies arrive, id 0's first.
		server.chat(player, "get home or be staff?");
		assertEquals(Arrays.asList("Use /home.", "Apply."), messages);
	}

	@Test
	public void addquestionAddsAPhraseThatLastsARestart() throws Exception {
		server.chat(player, "/addquestion 2 join staff");
		server.chat(player, "/addquestion 1 join staff");
		server.chat(player, "join staff?");
		server.plugin.onDisable();
		server = new Server(plugins);
		server.chat(player, "join staff?");
		assertEquals("\u00a74Error: \u00a7cThere is no id of the integer 2", messages.get(0));
		// Index 1 stays unchecked. The reload reads the same folder, so "join staff" still gets id
		// 1's reply, just as it did before onDisable.
		assertEquals(Arrays.asList("Apply.", "Apply."), messages.subList(2, messages.size()));
	}
}
