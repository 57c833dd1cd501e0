// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves. The remote
// database is not rebuilt: collections live in this process's memory.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    // The fields as they are stored: a server timestamp becomes the time of the write.
    static Map<String, Object> resolve(Map<String, Object> data) {
        Map<String, Object> fields = new HashMap<>(data);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() == SERVER_TIMESTAMP) {
                field.setValue(new Timestamp(new Date()));
            }
        }
        return fields;
    }
}
