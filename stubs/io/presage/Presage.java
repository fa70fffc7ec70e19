// Stand-in for io.presage.Presage (an ad network's SDK, not served here): only its type is used.
package io.presage;

public class Presage {
}
