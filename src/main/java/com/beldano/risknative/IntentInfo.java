/*
 * Launch-intent snapshot that GetLaunchIntent serializes to JSON.
 */
package com.beldano.risknative;

import java.util.ArrayList;
import java.util.HashMap;

public class IntentInfo
{
    public String action;
    public String data;
    public String scheme;
    public ArrayList<String> categories;
    public HashMap<String, Object> extras;
}
