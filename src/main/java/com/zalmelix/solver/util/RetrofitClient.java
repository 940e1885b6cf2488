package com.zalmelix.solver.util;

import android.content.Context;

import com.zalmelix.solver.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
	/** The app's CarService, sending to the server that the base_url setting names. */
	public static CarService getCarService(Context context){
		// A new Retrofit is built on each call. The scalars converter lets calls send and return
		// plain Strings.
		return new Retrofit.Builder()
				.baseUrl(context.getString(R.string.base_url))
				.addConverterFactory(ScalarsConverterFactory.create())
				.build()
				.create(CarService.class);
	}
}
