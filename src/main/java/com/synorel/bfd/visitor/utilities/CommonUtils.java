package com.synorel.bfd.visitor.utilities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Helpers the screens share: language, field errors, connectivity, toasts and request parts.
 */
public class CommonUtils {

    /**
     * "bn" while the app is shown in Bangla, otherwise "en".
     */
    public static String getCurrentLanguage(Context context) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return language.equals("bn") ? "bn" : "en";
    }

    public static void changeLanguage(String lang, Context context) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Clears the layout's error as soon as the user types into its field.
     */
    public static void setTextChangedListener(EditText field, TextInputLayout layout) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setError(layout, "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows the message under the field; an empty message clears it.
     */
    public static void setError(TextInputLayout layout, String message) {
        if (message == null || message.isEmpty()) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        } else {
            layout.setError(message);
        }
    }

    public static boolean isNetworkOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showToastSuccess(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWarning(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static RequestBody toRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * The file at filePath as a multipart part named partName.
     */
    public static MultipartBody.Part prepareFilePart(String partName, String filePath, Context context) {
        File file = new File(filePath);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    /**
     * A copy of a picked image in the app's cache, under the Uri's last name, for a provider that
     * gives no file path; null when it can't be read.
     */
    public static String copyToCache(Context context, Uri uri) {
        File copy = new File(context.getCacheDir(), new File(uri.getLastPathSegment()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); BufferedSink out = Okio.buffer(Okio.sink(copy))) {
            out.writeAll(Okio.source(in));
            return copy.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A tap on the field opens a date picker; the picked date is written into it as yyyy-MM-dd.
     */
    public static void addDatePickerListener(TextInputLayout layout, Context context, EditText field) {
        field.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(context, (picker, year, month, day) -> {
                field.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                setError(layout, "");
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }
}
