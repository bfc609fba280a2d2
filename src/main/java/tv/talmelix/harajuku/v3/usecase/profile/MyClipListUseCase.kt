/*
 * Keeps the MyClipRepository passed to its constructor as a private field.
 */
package tv.talmelix.harajuku.v3.usecase.profile

import tv.talmelix.harajuku.v3.data.repository.MyClipRepository

class MyClipListUseCase(private val myClipRepository: MyClipRepository)
