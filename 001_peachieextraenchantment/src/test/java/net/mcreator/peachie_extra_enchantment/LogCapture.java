/*
 * While open, LogCapture attaches itself to the mod logger as an appender and records each event
 * as its level plus the formatted message. Closing it detaches it.
 */
package net.mcreator.peachie_extra_enchantment;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

// Collects what the mod logs through PExtraEnchantmentsMod.LOGGER while it is open.
class LogCapture extends AbstractAppender implements AutoCloseable {
	final List<String> messages = new ArrayList<>();
	private final Logger logger = (Logger) PExtraEnchantmentsMod.LOGGER;

	LogCapture() {
		super("capture", null, null, true, Property.EMPTY_ARRAY);
		start();
		logger.addAppender(this);
		// While open, every level is captured and events stop going on to parent loggers.
		logger.setLevel(Level.ALL);
		logger.setAdditive(false);
	}

	@Override
	public void append(LogEvent event) {
		messages.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
	}

	@Override
	public void close() {
		logger.removeAppender(this);
		logger.setAdditive(true);
		// Afterwards the logger stays at ERROR, so warnings outside a capture are not logged.
		logger.setLevel(Level.ERROR);
	}
}
