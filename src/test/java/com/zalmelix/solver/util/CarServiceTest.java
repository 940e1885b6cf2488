/*
 * Starts a local HttpServer on the port named in the app's base_url string and echoes each request
 * back as "METHOD path?query form", so every assertion pins the exact request a CarService method
 * builds: the verb, the endpoint, the query names in order and any form body. The service comes
 * from RetrofitClient, whose scalars converter hands the echoed body back as a plain String.
 */
package com.zalmelix.solver.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;
import com.zalmelix.solver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Call;

/** Each call must reach its endpoint by POST with its query (a password in the body); the test server answers with all. */
@RunWith(RobolectricTestRunner.class)
public class CarServiceTest {
    private HttpServer server;
    private CarService service;

    @Before
    public void startServer() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // base_url must carry an explicit port: without one getPort gives -1, and creating the
        // socket address with that port fails.
        int port = Uri.parse(context.getString(R.string.base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            // Read before the answer is built; for calls that put all their values in the query it
            // is empty, and nothing is appended after the query.
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // getQuery returns the decoded query, so values with spaces or '@' are compared in
            // plain form; a request with no query would show "?null".
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "?"
                    + exchange.getRequestURI().getQuery() + (form.isEmpty() ? "" : " " + form))
                    .getBytes(StandardCharsets.UTF_8);
            // Content length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Built after start() so that the port is already listening when the first call runs.
        service = RetrofitClient.getCarService(context);
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once, so the next test's @Before can bind the same port.
        server.stop(0);
    }

    @Test
    public void driverCalls() throws IOException {
        // Only the password goes in the form body; the other nine arguments map in order to the
        // query names, so the fifth argument becomes certexpirydate.
        assertEquals("POST /Driver_Register?name=Ravi&licenseno=L1&licexpirydate=2030-01-01&certificateno=C1"
                        + "&certexpirydate=2029-01-01&wheelchair=yes&address=Pune&email=r@x.in&mobile=98 password=pw",
                answer(service.register("Ravi", "L1", "2030-01-01", "C1", "2029-01-01", "yes", "Pune", "r@x.in", "98", "pw")));
        // Update_Profile takes no expiry dates; the space in the name arrives decoded by getQuery
        // and so appears as is.
        assertEquals("POST /Update_Profile?id=1&name=Ravi K&licenseno=L2&certificateno=C2&wheelchair=no"
                        + "&address=Nashik&email=k@x.in",
                answer(service.updateProfile("1", "Ravi K", "L2", "C2", "no", "Nashik", "k@x.in")));
        assertEquals("POST /Change_Password?username=r@x.in password=new",
                answer(service.changePassword("r@x.in", "new")));
        // The fourth argument maps to driverid2 and the fifth to driverid; jobRequest below uses
        // the same order.
        assertEquals("POST /Save_Location?jobid=4&lati=18.5&longi=73.8&driverid2=2&driverid=1",
                answer(service.saveLoc("4", "18.5", "73.8", "2", "1")));
    }

    @Test
    public void jobCalls() throws IOException {
        // postJob takes twenty arguments, mapped in order; the first and the last are both dates
        // (date and scheduledate), and timestart comes after customerphone.
        assertEquals("POST /Add_Job_Schedule?date=2026-12-12&time=09:00&pickuptime=09:30&customername=Meena"
                        + "&customerphone=97&timestart=09:15&driverid=1&cartype=van&flatno=1&streetno=2"
                        + "&streetname=MG&suburb=Camp&postcode=411001&flatnoto=3&streetnoto=4&streetnameto=FC"
                        + "&suburbto=Deccan&postcodeto=411004&notes=ramp&scheduledate=2026-12-13",
                answer(service.postJob("2026-12-12", "09:00", "09:30", "Meena", "97", "09:15", "1", "van", "1", "2",
                        "MG", "Camp", "411001", "3", "4", "FC", "Deccan", "411004", "ramp", "2026-12-13")));
        assertEquals("POST /Assign_Driver?jobid=4&driverid2=2&driverid=1", answer(service.jobRequest("4", "2", "1")));
        // acceptJob posts to Job_Requests and payNow to End_Job, so the method names do not match
        // the endpoints.
        assertEquals("POST /Job_Requests?jobid=4&driverid=1", answer(service.acceptJob("4", "1")));
        assertEquals("POST /Start_Job?jobid=4&username=r@x.in", answer(service.startJob("4", "r@x.in")));
        assertEquals("POST /Add_Customer?jobid=4&customername=Meena&customerphone=97&driverid=1&flatno=1"
                        + "&streetno=2&streetname=MG&suburb=Camp&postcode=411001&flatnoto=3&streetnoto=4"
                        + "&streetnameto=FC&suburbto=Deccan&postcodeto=411004",
                answer(service.addCustomer("4", "Meena", "97", "1", "1", "2", "MG", "Camp", "411001", "3", "4", "FC",
                        "Deccan", "411004")));
        assertEquals("POST /End_Job?jobid=4&creditamt=300", answer(service.payNow("4", "300")));
        assertEquals("POST /Pay_Later?jobid=4&creditamt=300&username=r@x.in",
                answer(service.payLater("4", "300", "r@x.in")));
    }

    private static String answer(Call<String> call) throws IOException {
        // execute() blocks the test thread until the reply arrives; body() yields the converted
        // String, or null for a non-2xx response.
        return call.execute().body();
    }
}
