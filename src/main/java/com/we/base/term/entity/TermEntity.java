/*
 * JPA entity for a term; its id is generated on save, so it stays null before persisting.
 */
package com.we.base.term.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class TermEntity {

    @Id
    @GeneratedValue
    private Long id;

    private Long appId;

    private String name;

    private String productType;
}
