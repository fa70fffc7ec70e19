/*
 * Plain holder for an intent's action, data, scheme, categories and extras, with no behaviour.
 */
package com.beldano.unitynative;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("CanBeFinal")
public class IntentInfo
{
    public String action;
    public String data;
    public String scheme;
    public ArrayList<String> categories;
    public HashMap<String, Object> extras;
}
