/*
 * main runs the play test through JUnitCore so Robolectric's runner applies, prints failure traces
 * and exits with 0 on success, else 1.
 */
package game.advent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the game under Robolectric and plays it from typed commands, read from
 * the file named on the command line or from standard input, one a line (see the README). After
 * each line it prints the game state.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static void main(String[] args) {
		if (args.length > 0) {
			// The file name reaches the test through a system property, since the runner passes it
			// no arguments.
			System.setProperty("renvozo.commands", args[0]);
		}
		Result result = JUnitCore.runClasses(Play.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		String file = System.getProperty("renvozo.commands");
		BufferedReader in = new BufferedReader(file == null ? new InputStreamReader(System.in) : new FileReader(file));
		GameHost game = new GameHost();
		System.out.println(game.state());
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			// A blank line splits to one empty word; "#" counts only as a word of its own, so
			// "#note" is an unknown command.
			case "": case "#":
				continue;
			// A missing or non-numeric argument throws, failing the test and exiting with 1.
			case "frames": game.frames(Integer.parseInt(w[1])); break;
			case "tap": game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "down": game.down(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "move": game.move(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "up": game.up(); break;
			case "key": game.key(w[1]); break;
			case "hold": game.hold(w[1]); break;
			case "release": game.release(w[1]); break;
			case "dialog":
				if (!game.dialog(w[1].equals("yes"))) {
					System.out.println("no dialog shows");
				}
				break;
			case "zeemote":
				if (w[1].equals("stick")) {
					game.zeemoteStick(Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				} else {
					game.zeemoteButton(Integer.parseInt(w[2]));
				}
				break;
			case "shot": game.shot(w[1]); break;
			default:
				System.out.println("unknown command: " + line);
				// continue skips the state line for unknown commands.
				continue;
			}
			System.out.println(line.trim() + " -> " + game.state());
			// Reading stops once the Activity is finishing, as after yes on the exit dialog.
			if (game.activity.isFinishing()) {
				break;
			}
		}
	}
}
