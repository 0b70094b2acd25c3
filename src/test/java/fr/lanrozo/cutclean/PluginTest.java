package fr.lanrozo.cutclean;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import standin.StandInServer;

/**
 * Base of the tests: the stand-in server with the plug-in loaded as on a server, from its default config.
 */
public abstract class PluginTest {

    protected static final Path CONFIG = Paths.get("target/CutClean/config.yml");

    private StandInServer server;

    @BeforeEach
    protected void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        server = new StandInServer(new File("target/classes"));
    }

    /** Runs the lines and returns what the last one showed. */
    protected String run(String... lines) {
        String out = "";
        for (String line : lines) {
            out = server.run(line);
        }
        return out;
    }
}
