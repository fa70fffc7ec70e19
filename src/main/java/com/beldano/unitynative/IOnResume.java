/*
 * Activity resume hook; AmazonManager implements it to resume its request context.
 */
package com.beldano.unitynative;

public interface IOnResume
{
    void onResume();
}
