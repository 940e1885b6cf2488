/*
 * Stand-in for the driver and job server that the app's CarService calls, which can't be had here.
 * Run: java stubs/CarServer.java [port]   (8095 by default, as the app's base_url says)
 * It keeps drivers and jobs in memory; each endpoint takes POST with its values in the query
 * string (a password in the form body) and answers in plain text.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CarServer {
    static final Map<String, Map<String, String>> drivers = new LinkedHashMap<>();
    static final Map<String, Map<String, String>> jobs = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            boolean post = exchange.getRequestMethod().equals("POST");
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> values = query(exchange.getRequestURI().getRawQuery());
            values.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String answer = post ? answer(path, values) : "Use POST";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(post ? 200 : 405, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println(path + " -> " + answer);
        });
        server.start();
        System.out.println("CarServer stand-in on http://localhost:" + port + "/");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    static synchronized String answer(String path, Map<String, String> q) {
        Map<String, String> job = jobs.get(q.get("jobid"));
        Map<String, String> driver = drivers.get(q.get("driverid"));
        switch (path) {
            case "Driver_Register":
                return add(drivers, q);
            case "Add_Job_Schedule":
                q.put("status", "scheduled");
                return add(jobs, q);
            case "Update_Profile":
                driver = drivers.get(q.remove("id"));
                if (driver == null) return "No driver with that id";
                driver.putAll(q);
                return "Profile updated for driver " + driver.get("id");
            case "Change_Password":
                driver = byUserName(q.get("username"));
                if (driver == null) return "No driver with that user name";
                driver.put("password", q.get("password"));
                return "Password changed for driver " + driver.get("id");
            case "Save_Location":
                if (driver == null) return "No driver with that id";
                driver.put("lati", q.get("lati"));
                driver.put("longi", q.get("longi"));
                driver.put("jobid", q.get("jobid"));
                return "Location of driver " + driver.get("id") + " saved: " + q.get("lati") + "," + q.get("longi");
            case "Assign_Driver":
                if (job == null) return "No job with that id";
                if (driver == null) return "No driver with that id";
                job.put("driverid", driver.get("id"));
                job.put("driverid2", q.get("driverid2"));
                return setStatus(job, "assigned", "to driver " + driver.get("id"));
            case "Job_Requests":
                if (job == null) return "No job with that id";
                if (driver == null || !driver.get("id").equals(job.get("driverid"))) return "Job not assigned to that driver";
                return setStatus(job, "accepted", "by driver " + driver.get("id"));
            case "Start_Job":
                if (job == null) return "No job with that id";
                if (byUserName(q.get("username")) == null) return "No driver with that user name";
                return setStatus(job, "started", "by " + q.get("username"));
            case "Add_Customer":
                if (job == null) return "No job with that id";
                job.putAll(q);
                return "Customer " + q.get("customername") + " added to job " + job.get("id");
            case "End_Job":
                if (job == null) return "No job with that id";
                job.put("paid", q.get("creditamt"));
                return setStatus(job, "paid", q.get("creditamt"));
            case "Pay_Later":
                if (job == null) return "No job with that id";
                if (byUserName(q.get("username")) == null) return "No driver with that user name";
                job.put("credit", q.get("creditamt"));
                return setStatus(job, "pay later", q.get("creditamt"));
            default:
                return "No such endpoint: " + path;
        }
    }

    /** Keeps the record under the next id and answers that id. */
    static String add(Map<String, Map<String, String>> records, Map<String, String> values) {
        String id = String.valueOf(records.size() + 1);
        values.put("id", id);
        records.put(id, values);
        return id;
    }

    /** A driver signs in with the email or the mobile it registered. */
    static Map<String, String> byUserName(String userName) {
        for (Map<String, String> driver : drivers.values()) {
            if (userName != null && (userName.equals(driver.get("email")) || userName.equals(driver.get("mobile")))) {
                return driver;
            }
        }
        return null;
    }

    static String setStatus(Map<String, String> job, String status, String detail) {
        job.put("status", status);
        return "Job " + job.get("id") + " " + status + " " + detail;
    }
}
