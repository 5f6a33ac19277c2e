/*
 * Holds the terms and privacy policy addresses as private constants, and exposes each through a
 * read-only getter.
 */
package com.welriren.loveemoticons.base

object LegalUrls {
    private const val termsUrl = "http://www.app-docs.example/terms"
    private const val privacyPolicyUrl = "http://www.app-docs.example/policies"

    val privacy_policy_url: String
        get() {
            return privacyPolicyUrl
        }

    val terms_url: String
        get() {
            return termsUrl
        }
}
