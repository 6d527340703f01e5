/* Stand-in for the Bukkit API, which no registry here serves. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

/** Runs each task once the server has advanced by its delay in ticks. */
public class BukkitScheduler {

	private record Task(long due, Runnable task) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long now;

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(new Task(now + delay, task));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.due <= now) {
					tasks.remove(task);
					task.task.run();
				}
			}
		}
	}
}
