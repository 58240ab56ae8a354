/*
 * Starts the Spring application and registers shared beans: two RestTemplate clients built in
 * different ways, and the endpoint.share property as a String bean. Both clients have the same
 * type, so code that injects a RestTemplate must choose one by bean name.
 */
package com.kt.cloud.openstackapigw;

import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier;
import org.apache.hc.core5.ssl.SSLContexts;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.http.client.ClientHttpRequestFactoryBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication
public class OpenstackApigwApplication {

    public static void main(String[] args) {
        SpringApplication.run(OpenstackApigwApplication.class, args);
    }

    @Bean
    RestTemplate restTemplate() throws Exception {
        var sslContext = SSLContexts.custom().loadTrustMaterial((chain, authType) -> true).build();
        return new RestTemplate(ClientHttpRequestFactoryBuilder.httpComponents()
                .withTlsSocketStrategyFactory(sslBundle -> new DefaultClientTlsStrategy(sslContext, NoopHostnameVerifier.INSTANCE))
                .build());
    }

    @Bean
    RestTemplate restTemplateOrigin() {
        return new RestTemplate();
    }

    /**
     * Startup fails if endpoint.share is unset, because the placeholder has no default value.
     */
    @Bean
    String endpointShare(@Value("${endpoint.share}") String endpointShare) {
        return endpointShare;
    }
}
