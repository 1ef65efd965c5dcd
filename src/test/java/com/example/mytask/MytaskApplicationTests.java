/*
 * Boots the task application twice: with a quote_message argument, stdout must show the start,
 * message and end lines in order, and the recorded run must finish with exit code zero; without
 * the argument, startup must fail.
 */
package com.example.mytask;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.cloud.task.repository.TaskExecution;
import org.springframework.cloud.task.repository.TaskExplorer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.PageRequest;

@ExtendWith(OutputCaptureExtension.class)
class MytaskApplicationTests {

    @Test
    void printsMessageAndRecordsRun(CapturedOutput output) {
        try (ConfigurableApplicationContext context =
                SpringApplication.run(MytaskApplication.class, "--quote_message=Hello task")) {
            // containsSubsequence requires these three lines in this order but lets other output
            // sit between them.
            assertThat(output.getOut()).containsSubsequence("======================start==============",
                    "======================Hello task", "======================end===============");
            // Page index zero with size one yields one execution; get(0) throws if none was
            // recorded.
            TaskExecution run = context.getBean(TaskExplorer.class)
                    .findAll(PageRequest.of(0, 1)).getContent().get(0);
            assertThat(run.getEndTime()).isNotNull();
            assertThat(run.getExitCode()).isZero();
        }
    }

    @Test
    void failsWithoutQuoteMessage() {
        // Without arguments the property is absent, and the root cause of the failure must name
        // it.
        assertThatThrownBy(() -> SpringApplication.run(MytaskApplication.class))
                .rootCause().hasMessageContaining("quote_message");
    }
}
