/*
 * Declares an empty configuration-properties class; it binds nothing because it has no fields.
 */
package com.example.mytask;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties
public class MyAppProperties {

}
