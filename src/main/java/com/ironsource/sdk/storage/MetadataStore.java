package com.ironsource.sdk.storage;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one JSON object in "metadata.json" inside the given directory. Reads and the
 * read-modify-write updates are synchronized on this instance, so two callers on the same store
 * cannot lose each other's edits.
 */
public final class MetadataStore {
    public final String directory;

    public MetadataStore(String directory) {
        this.directory = directory;
    }

    // Read the metadata file into a JSONObject
    public final synchronized JSONObject readMetadata() throws IOException, JSONException {
        String content = IronSourceStorageUtils.readFile(getMetadataFile());
        return new JSONObject(content);
    }

    // Remove a key from the metadata file and return the update success status
    public final synchronized boolean removeKey(String key) throws IOException, JSONException {
        // getMetadataFile creates the file as "{}" when it is absent, so a missing file reads as
        // empty metadata rather than failing.
        JSONObject metadata = readMetadata();

        // An absent key counts as a successful removal and skips the write.
        if (!metadata.has(key)) {
            return true;
        }

        metadata.remove(key);

        return writeMetadata(metadata);
    }

    // Remove the entries of the given files from the metadata file. Returns the update success status
    public final boolean removeKeys(ArrayList<StorageFile> adInfos) throws IOException, JSONException {
        boolean result = true;

        Iterator<StorageFile> iterator = adInfos.iterator();
        while (iterator.hasNext()) {
            StorageFile adInfo = iterator.next();

            if (!removeKey(adInfo.getName())) {
                result = false;
            }
        }

        return result;
    }

    // Merge a JSONObject of metadata into the existing metadata file
    public final synchronized boolean mergeMetadata(String key, JSONObject metadata) throws IOException, JSONException {
        JSONObject existingMetadata = readMetadata();
        // optJSONObject yields null both when the key is missing and when its value is not an
        // object; either way the whole object is stored under the key.
        JSONObject currentMetadata = existingMetadata.optJSONObject(key);

        if (currentMetadata != null) {
            Iterator<String> keysIterator = metadata.keys();

            while (keysIterator.hasNext()) {
                String metadataKey = keysIterator.next();
                Object metadataValue = metadata.opt(metadataKey);
                // Shallow merge: incoming top-level keys overwrite existing ones and nested
                // objects are replaced, not merged. putOpt skips null keys and values.
                currentMetadata.putOpt(metadataKey, metadataValue);
            }
        } else {
            existingMetadata.putOpt(key, metadata);
        }

        return writeMetadata(existingMetadata);
    }

    // Write a JSONObject of metadata into the existing metadata file
    public final boolean writeMetadata(JSONObject metadata) throws IOException {
        String metadataContent = metadata.toString();
        String metadataFilePath = getMetadataFile().getPath();
        // getBytes uses the platform default charset, and readMetadata must decode with the same
        // one.
        byte[] dataToWrite = metadataContent.getBytes();

        return IronSourceStorageUtils.saveFile(dataToWrite, metadataFilePath) != 0;
    }

    // Get the metadata file, if one does not already exist it will create a new one
    public final StorageFile getMetadataFile() throws IOException {
        String metadataFileName = "metadata.json";
        StorageFile metadataFile = new StorageFile(directory, metadataFileName);

        if (!metadataFile.exists()) {
            JSONObject metadataJson = new JSONObject();
            String metadataContent = metadataJson.toString();
            String metadataPath = metadataFile.getPath();
            byte[] dataToWrite = metadataContent.getBytes();

            // The result of this save is ignored, so a failed create shows up only when the file
            // is read.
            IronSourceStorageUtils.saveFile(dataToWrite, metadataPath);
        }

        return metadataFile;
    }
}
