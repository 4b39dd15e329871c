/*
 * Keeps a licence record as JSON in a file at the app data dir plus
 * calvitia_licence_key/android_licence, seeding it from a bundled asset the first time it is read.
 * readJsonFileData creates the directory and file when missing, then parses the file into a static
 * cache shared by every instance. getLicence reads through that cache lazily. overrideJsonFileData
 * replaces the whole file with caller JSON, while updateJsonFileData rewrites it with only Key
 * changed.
 */
package com.calvitia.positioning.core.models.licences;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadClientLicenceManager {
    private static final String FILE_NAME = "android_licence";
    private static final String DIR_NAME = "calvitia_licence_key";
    private final Context mContext;
    /**
     * Static, so all instances share one parsed licence. It stays null until a read, override or
     * update fills it.
     */
    private static ClientLicenceFile mClientLicenceFile;

    public ReadClientLicenceManager(Context context){
        this.mContext = context;
    }
    private String getDirectoryPath() {
        return mContext.getApplicationInfo().dataDir + "/" + DIR_NAME;
    }
    /**
     * Same path as the instance version, for the static asset copy, which has no instance.
     */
    private static String getDirectoryPath(Context context) {
        return context.getApplicationInfo().dataDir + "/" + DIR_NAME;
    }

    private static String getFilePath(Context context) {
        return getDirectoryPath(context) + "/" + FILE_NAME;
    }

    private String getFilePath() {
        return  getDirectoryPath() + "/" + FILE_NAME;
    }

    /**
     * Seeds from assets only when the file is missing, so an existing file is never overwritten
     * here, even an empty one.
     */
    private void createJsonFileDataIfNeeded() {
        try {
            /* Create directory if needed */
            createDirectoryIfNeeded();

            /* Create file if needed */
            File file = new File(getFilePath());
            if (!file.exists()) {
                writeFileFromAssetsToPrivateDirectory(mContext, "android_licence.key");
            }

        }catch (Resources.NotFoundException ex) {
            Logger.wtf("Check file exception: " + ex.getMessage() + ", toString: " + ex.toString());
            ErrorHelper.getError(ex);
        }
        catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
    }

    private void createDirectoryIfNeeded() {
        try {
            /* Create directory if needed */
            File dirFile = new File(getDirectoryPath());
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
        }catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
    }

    /**
     * Copies an asset into the licence file path. If fileName is among the root assets it is used
     * as is; otherwise the first root asset ending in ".key", in the order list returns, is used
     * instead. For example, if "android_licence.key" is absent but "client.key" is present,
     * client.key is copied. Every exception is caught, so success is visible only as the file
     * existing afterward.
     */
    public static void writeFileFromAssetsToPrivateDirectory(Context context, String fileName) {
        // Exits without effect when the context or its resources or application info are null.
        if(context == null || context.getResources() == null
                || context.getApplicationInfo() == null )
            return;
        try  {
            String[] assetFileList = context.getAssets().list("");
            String requestedName = fileName;
            /* Prefer the requested asset, otherwise fall back to any ".key" asset */
            List<String> availableAssetList = Arrays.stream(assetFileList).filter(val -> {
                return  val.equals(requestedName) || val.endsWith(".key");
            }).collect(Collectors.toList());

            if (!availableAssetList.contains(fileName)) {
                if (availableAssetList.size() > 0) {
                    fileName = availableAssetList.get(0);
                } else {
                    fileName = null;
                }
            }

            // The text goes through streamToString, so line endings become "\n", with one added
            // after the final line.
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            File file = new File(getFilePath(context));
            Writer fileWriter = new FileWriter(file.getAbsolutePath());
            fileWriter.write(streamToString(inputStream));
            inputStream.close();
            fileWriter.flush();
            fileWriter.close();
        }
        catch (Exception ex) {
        }
    }

    /**
     * Reads line by line, appending "\n" after each line; for example, "a\r\nb" becomes "a\nb\n".
     * An IOException mid-read returns whatever was gathered up to that point.
     */
    private static String streamToString(InputStream inputStream) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
        } catch (IOException ignored) {
        }
        return stringBuilder.toString();
    }

    /**
     * Rejects an empty string with false. Next, the Gson parse replaces the cache, and only then
     * is the file deleted and rewritten, so a false return from a write or JSON error still leaves
     * the new values in memory. Returns true only once the JSON has been written.
     */
    public boolean overrideJsonFileData(String strJson) {
        String filePath = "";
        try {
            if(strJson.equals("")) {
                Logger.wtf("Cannot override Json file with empty string.");
                return false;
            }
            /* Create directory if needed */
            createDirectoryIfNeeded();

            mClientLicenceFile = new Gson().fromJson(strJson, ClientLicenceFile.class);

            filePath = getFilePath();
            File file = new File(filePath);
            if(file.exists()) {
                if(!file.delete()) {
                    Logger.wtf("file delete failed.");
                }
            }

            Writer fileWriter = new FileWriter(filePath);
            // Parsing again with JSONObject requires text that is a JSON object; otherwise the
            // resulting JSONException produces the false return.
            JSONObject jsonObject = new JSONObject(strJson);
            fileWriter.write(jsonObject.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException | JSONException e) {
            return false;
        }
        return true;
    }
    /**
     * Rewrites the file from the cached licence with Key set to newKey, and logs and returns on an
     * empty key. With nothing cached, it reads the file first and falls back to a new empty
     * ClientLicenceFile. This way Version and OS are kept whenever they are known. Only the file
     * receives newKey; mClientLicenceFile itself is not changed here.
     */
    public void updateJsonFileData(String newKey) {
        String filePath;
        try {
            if(newKey.equals("")) {
                Logger.wtf("new key get from the server is empty.");
                return;
            }
            if(mClientLicenceFile == null) {
                readJsonFileData();
                if(mClientLicenceFile == null) {
                    mClientLicenceFile = new ClientLicenceFile();
                }
            }

            // Builds the same path that getFilePath returns.
            File file = new File(mContext.getApplicationInfo().dataDir + "/" + DIR_NAME + "/" + FILE_NAME);
            filePath = file.getAbsolutePath();
            if(file.exists()){
                if(!file.delete()){
                    Logger.wtf("file delete failed.");
                }
            }
            Writer fileWriter = new FileWriter(filePath);

            // Gson writes the keys Version, OS and Key; put then replaces Key's value in that JSON
            // object.
            String strJson = new Gson().toJson(mClientLicenceFile);
            JSONObject jsonObject = new JSONObject(strJson);
            jsonObject.put("Key",newKey);
            fileWriter.write(jsonObject.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException | JSONException e) {
        }
    }
    /**
     * Makes sure the file exists, then parses it. Blank or whitespace-only content becomes an
     * empty ClientLicenceFile. If the file can't be opened, the cache keeps its previous value.
     */
    public void readJsonFileData() {
        createJsonFileDataIfNeeded();
        File ff = new File(getFilePath());
        String tempString;
        try (InputStream is = new FileInputStream(ff)) {
            tempString = streamToString(is);
            if(tempString.trim().equals("")){
                mClientLicenceFile = new ClientLicenceFile();
            }else{
                mClientLicenceFile = new Gson().fromJson(tempString, ClientLicenceFile.class);
            }
        } catch (IOException e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Loads from the file only while the cache is null; after that, it returns the cached object
     * even if the file has changed. Returns null when the read did not fill the cache.
     */
    public ClientLicenceFile getLicence(){
        if(mClientLicenceFile == null){
            readJsonFileData();
        }
        if(mClientLicenceFile == null) return null;
        return mClientLicenceFile;
    }
}
