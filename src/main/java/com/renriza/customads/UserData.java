/*
 * Holds an optional age and gender that are added to ad requests only when they are non-null; the
 * class has getters only.
 */
package com.renriza.customads;

public class UserData {

    private Integer age;
    private Gender gender;

    public Integer getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public enum Gender {MALE, FEMALE}
}
