/*
 * Runs the whole application in-process with command-line properties, then searches its console
 * output for an expected message.
 */
package com.kt.cloud.openstackapigw;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class TestRunnerTest {

    @Test
    void sslDisabledProbeSucceeds(CapturedOutput output) {
        // endpoint.share points at the same local port the server listens on.
        OpenstackApigwApplication.main(new String[] {"--server.port=8786", "--server.ssl.key-store=classpath:test.p12",
                "--server.ssl.key-store-password=secret", "--endpoint.share=https://localhost:8786/ok"});
        // The assertion searches what OutputCaptureExtension captured from standard output and
        // standard error.
        assertThat(output).contains("SSL\ubb34\ud6a8\ud654 \uc5f0\uacb0 \uc131\uacf5");
    }
}
