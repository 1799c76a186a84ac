package com.allavio.provider.event;

/**
 * Carries no data; posted after templates are deleted so that counts and lists reload.
 */
public class DeleteTemplateEvent {
}
