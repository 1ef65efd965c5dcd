/*
 * Starts a Spring Boot application as a Spring Cloud Task. It registers one command-line runner,
 * which prints the injected quote_message value between start and end banner lines once the
 * context is up.
 */
package com.example.mytask;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.task.configuration.EnableTask;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@SpringBootApplication
@EnableTask
@Configuration
@EnableConfigurationProperties(MyAppProperties.class)
public class MytaskApplication {

    /**
     * Filled from the quote_message property at startup; if no source defines it, the placeholder
     * cannot be resolved and startup fails.
     */
    @Value("${quote_message}")
    private String message;
    //就是把这个类交给Bean，让Spring给我们管理
    @Bean
    public HelloWorldCommandLineRunner commandLineRunner() {
        return new HelloWorldCommandLineRunner();
    }

    public static void main(String[] args) {
        SpringApplication.run(MytaskApplication.class, args);
    }

    /**
     * Not static, so each runner belongs to the application instance and reads its message field
     * directly.
     */
    public class HelloWorldCommandLineRunner implements CommandLineRunner {

        @Override
        public void run(String... strings) throws Exception {
            // The command-line arguments passed in are ignored.
            System.out.println("======================start==============");
            System.out.println("======================" + message);
            System.out.println("======================end===============");
        }
    }
}
