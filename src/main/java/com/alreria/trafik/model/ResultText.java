/*
 * Holds the six strings of one licence class: code, name, scope, age, experience and the
 * experience condition, with a getter for each. Its static decode hands its argument back
 * unchanged, and KanunYonAra passes its title key through it.
 */
package com.alreria.trafik.model;

public class ResultText {
    String code;
    String name;
    String scope;
    String age;
    String experience;
    String experienceCondition;

    public ResultText(String code, String name, String scope, String age, String experience, String experienceCondition) {
        this.code = code;
        this.name = name;
        this.scope = scope;
        this.age = age;
        this.experience = experience;
        this.experienceCondition = experienceCondition;
    }

    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String text) {
        return text;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }

    public String getAge() {
        return age;
    }

    public String getExperience() {
        return experience;
    }

    public String getExperienceCondition() {
        return experienceCondition;
    }
}
