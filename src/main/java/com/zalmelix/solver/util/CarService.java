/*
 * Declares the HTTP endpoints of a remote driver and job service as a Retrofit interface, with
 * each relative path resolved against the base URL of the Retrofit instance that builds it. Every
 * method returns a Call<String>, so the caller chooses whether to run it synchronously or queue
 * it, and gets the raw response body as text. Nearly all values travel as URL query parameters,
 * and only passwords go in a form-encoded body. Every argument is a String, so formatting numbers,
 * dates and flags is up to the caller.
 */
package com.zalmelix.solver.util;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarService
{
	@FormUrlEncoded
	@POST("Driver_Register")
	Call<String> register(@Query("name") String name,
						@Query("licenseno") String licenseno,
						@Query("licexpirydate") String licexpirydate,
						@Query("certificateno") String certificateno,
						@Query("certexpirydate") String certexpirydate,
						@Query("wheelchair") String wheelchair,
						@Query("address") String address,
						@Query("email") String email,
						@Query("mobile") String mobile,
						@Field("password") String password);

	/**
	 * Coordinates are passed as strings that the caller has already formatted. Like jobRequest,
	 * this sends both driverid2 and driverid.
	 */
	@POST("Save_Location")
	Call<String> saveLoc(@Query("jobid") String jobid,
						 @Query("lati") String lati,
						 @Query("longi") String longi,
						 @Query("driverid2") String driverid2,
						 @Query("driverid") String driverid);

	/**
	 * The account is chosen by username in the query string, and the new password is sent in the
	 * form body.
	 */
	@FormUrlEncoded
	@POST("Change_Password")
	Call<String> changePassword(@Query("username") String username,
						 @Field("password") String password);

	/**
	 * The record is chosen by id. Unlike register, this sends no expiry dates and no mobile
	 * number.
	 */
	@POST("Update_Profile")
	Call<String> updateProfile(@Query("id") String id,
							  @Query("name") String name,
							  @Query("licenseno") String licenseno,
							  @Query("certificateno") String certificateno,
							 @Query("wheelchair") String wheelchair,
							 @Query("address") String address,
							  @Query("email") String email);


	/**
	 * The job is tied to a username here, not to a driver id.
	 */
	@POST("Start_Job")
	Call<String> startJob(@Query("jobid") String jobid,
							  @Query("username") String username);

	/**
	 * The method name and the path differ: this posts to Job_Requests, while jobRequest below
	 * posts to Assign_Driver. Callers should choose by endpoint.
	 */
	@POST("Job_Requests")
	Call<String> acceptJob(@Query("jobid") String jobid,
						   @Query("driverid") String driverid);


	@POST("Assign_Driver")
	Call<String> jobRequest(@Query("jobid") String jobid,
							@Query("driverid2") String driverid2,
                            @Query("driverid") String driverid);


	/**
	 * This sends a credit amount with a username, while payNow sends only the job and the amount.
	 */
	@POST("Pay_Later")
	Call<String> payLater(@Query("jobid") String jobid,
						   @Query("creditamt") String creditamt,
						  @Query("username") String username);

	/**
	 * The pickup address uses the plain field names, and the destination repeats the same fields
	 * with a "to" suffix.
	 */
	@POST("Add_Customer")
	Call<String> addCustomer(@Query("jobid") String jobid,
							@Query("customername") String customername,
							@Query("customerphone") String customerphone,
							@Query("driverid") String driverid,
							@Query("flatno") String flatno,
							@Query("streetno") String streetno,
							@Query("streetname") String streetname,
							@Query("suburb") String suburb,
							@Query("postcode") String postcode,
							@Query("flatnoto") String flatnoto,
							@Query("streetnoto") String streetnoto,
							@Query("streetnameto") String streetnameto,
							@Query("suburbto") String suburbto,
							@Query("postcodeto") String postcodeto
							 						  );

	/**
	 * Despite its name, this calls End_Job.
	 */
	@POST("End_Job")
	Call<String> payNow(@Query("jobid") String jobid,
						   @Query("creditamt") String creditamt
						);


	/**
	 * Posts to Add_Job_Schedule. The date, time, pickuptime, timestart and scheduledate values are
	 * all free-form strings, so the caller must match whatever format the service expects. Address
	 * fields follow the same pickup and "to" pattern as addCustomer.
	 */
	@POST("Add_Job_Schedule")
	Call<String> postJob(@Query("date") String date,
							@Query("time") String time,
							@Query("pickuptime") String pickuptime,
							@Query("customername") String customername,
							@Query("customerphone") String customerphone,
							 @Query("timestart") String timestart,
							 @Query("driverid") String driverid,
							 @Query("cartype") String cartype,
							@Query("flatno") String flatno,
							@Query("streetno") String streetno,
							@Query("streetname") String streetname,
							@Query("suburb") String suburb,
							@Query("postcode") String postcode,
							@Query("flatnoto") String flatnoto,
							@Query("streetnoto") String streetnoto,
							@Query("streetnameto") String streetnameto,
							@Query("suburbto") String suburbto,
							@Query("postcodeto") String postcodeto,
							@Query("notes") String notes,
							@Query("scheduledate") String scheduledate
							 						  );


}
