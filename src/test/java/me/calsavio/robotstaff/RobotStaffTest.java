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
		server.chat(player, "get home or be staff?");
		assertEquals(Arrays.asList("Use /home.", "Apply."), messages);
	}
}
