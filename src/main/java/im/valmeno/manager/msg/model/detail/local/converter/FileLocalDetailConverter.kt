package im.valmeno.manager.msg.model.detail.local.converter

import im.valmeno.manager.msg.model.detail.local.FileLocalDetail

class FileLocalDetailConverter : DefaultLocalDetailConverter<FileLocalDetail>()
