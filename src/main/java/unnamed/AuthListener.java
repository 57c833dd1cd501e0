package unnamed;

import java.util.HashMap;

// The sign-in answer of the book list: the account values and the content keys that it hands back.
public interface AuthListener {
    void onAuthResult(HashMap values);

    void onCryptKeyValues(HashMap keys);
}
