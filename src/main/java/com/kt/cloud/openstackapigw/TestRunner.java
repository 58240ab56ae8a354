/*
 * At startup Spring calls run once, which sends a GET to one endpoint through each of two injected
 * RestTemplate clients and logs success or the exception. Separate try blocks let the second call
 * run even if the first fails, and their exceptions are logged rather than thrown.
 */
package com.kt.cloud.openstackapigw;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RequiredArgsConstructor
public class TestRunner implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(TestRunner.class);

    private final RestTemplate restTemplate;
    private final RestTemplate restTemplateOrigin; // 일반 연결 테스트용
    private final String endpointShare;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        // 1. SSL 무효화된 버전 테스트
        try {

            // The response is discarded; only whether the call throws decides which message is
            // logged.
            restTemplate.getForEntity(endpointShare, String.class);

            log.info("SSL\ubb34\ud6a8\ud654 \uc5f0\uacb0 \uc131\uacf5");
        } catch (Exception e) {
            log.error("SSL\ubb34\ud6a8\ud654 \uc5f0\uacb0 \uc624\ub958", e);
        }

        // 2. 일반 연결 테스트
        try {
            // Uses the same endpoint as above, so the two logged outcomes can be compared.
            restTemplateOrigin.getForEntity(endpointShare, String.class);

            log.info("\uc77c\ubc18 \uc5f0\uacb0 \uc131\uacf5");
        } catch (Exception e) {
            log.error("\uc77c\ubc18 \uc5f0\uacb0 \uc624\ub958", e);
        }
    }
}
