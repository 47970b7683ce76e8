package com.velderel.bzcommunity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in (stubs/backend) in its own process once per test run; reads its state. */
public final class TestBackend {
    private static Process process;

    public static synchronized void start() throws Exception {
        if (process != null && process.isAlive()) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("backend.classpath"),
                "backend.BackendServer", System.getProperty("backend.keystore"), System.getProperty("backend.ip"))
                .redirectErrorStream(true).redirectOutput(new File("target/backend/server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket(System.getProperty("backend.ip"), 8899)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("backend stand-in did not start; see target/backend/server.log");
    }

    /** What the stand-in holds now (members, tokens, codes, ...). */
    public static JsonObject state() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/_standin/state").openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached within 10 s");
    }
}
