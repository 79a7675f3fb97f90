/*
 * Exercises the app's repository against its real database under Robolectric: adding, resolving
 * and deleting expectations, ordering and deleting emotion entries, refusing bad input, and
 * opening a database file written by hand at the declared version. Each test reads results back
 * through the first emission of the repository's flows and relies on starting with empty tables.
 */
package com.lanvitor.assumptions.data

import android.database.sqlite.SQLiteDatabase
import com.lanvitor.assumptions.AssumptionsApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssumptionsRepositoryTest {
    private val repository = (RuntimeEnvironment.getApplication() as AssumptionsApp).repository

    @Test
    fun expectationIsAddedResolvedAndDeleted() = runBlocking {
        // Padding is trimmed before storing, and the explicit timestamps keep the ordering
        // deterministic.
        repository.addExpectation(" Exam ", "I pass", 3, createdAtEpochMs = 1_000)
        val added = repository.expectations().first().single()
        assertEquals(listOf("Exam", "I pass"), listOf(added.eventText, added.expectedOutcome))
        assertEquals(3, added.beforeScore)
        assertNull(added.afterScore)
        assertNull(added.resolvedAtEpochMs)

        // Resolving fills in the after fields and trims the note, but leaves the event text
        // unchanged.
        repository.resolve(added.id, -2, " tired ", resolvedAtEpochMs = 2_000)
        val resolved = repository.expectations().first().single()
        assertEquals(-2, resolved.afterScore)
        assertEquals("tired", resolved.afterNote)
        assertEquals(2_000L, resolved.resolvedAtEpochMs)
        assertEquals("Exam", resolved.eventText)

        repository.deleteExpectation(added.id)
        assertTrue(repository.expectations().first().isEmpty())
    }

    @Test
    fun listsComeNewestFirstAndDeleteRemovesOnlyItsRow() = runBlocking {
        // The rows are inserted out of time order (1000, 3000, 2000), so a newest-first result of
        // 3000, 2000, 1000 shows that sorting is by timestamp and not by insert id.
        repository.recordEmotion("joy-1", createdAtEpochMs = 1_000)
        repository.recordEmotion("dyad-love", createdAtEpochMs = 3_000)
        repository.recordEmotion("fear-2", createdAtEpochMs = 2_000)
        repository.addExpectation("a", "b", 0, createdAtEpochMs = 5)
        repository.addExpectation("c", "d", 1, createdAtEpochMs = 9)
        val emotions = repository.emotions().first()
        assertEquals(listOf("dyad-love", "fear-2", "joy-1"), emotions.map { it.emotionId })
        assertEquals(listOf("c", "a"), repository.expectations().first().map { it.eventText })

        // Index 1 is fear-2, and deleting it leaves the other two emotions and both expectations
        // untouched.
        repository.deleteEmotion(emotions[1].id)
        assertEquals(listOf("dyad-love", "joy-1"), repository.emotions().first().map { it.emotionId })
        assertEquals(2, repository.expectations().first().size)
    }

    @Test
    fun invalidInputIsRefusedAndNothingIsStored() = runBlocking {
        // The inner runBlocking is needed because assertThrows takes a plain lambda. Blank text
        // after trimming, a score of 6, an unknown emotion id and, below, a score of -6 must each
        // throw, while -5 is accepted.
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.addExpectation("  ", "b", 1) } }
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.addExpectation("a", "b", 6) } }
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.recordEmotion("joy-3") } }
        repository.addExpectation("a", "b", -5)
        val id = repository.expectations().first().single().id
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.resolve(id, -6, "") } }
        // The refused resolve leaves the row unresolved, and the refused emotion wrote nothing.
        assertNull(repository.expectations().first().single().afterScore)
        assertTrue(repository.emotions().first().isEmpty())
    }

    @Test
    fun aDatabaseFileAtTheDeclaredVersionOpensWithItsRows() = runBlocking {
        // Builds the database file by hand before any query in this test, with tables laid out as
        // the entities expect.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("assumptions.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `emotion_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `expectations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventText` TEXT NOT NULL, `expectedOutcome` TEXT NOT NULL, `beforeScore` INTEGER NOT NULL, `afterScore` INTEGER, `afterNote` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `resolvedAtEpochMs` INTEGER)")
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room compares this stored identity hash with its own on open, so it must change
            // whenever the entity schema does.
            db.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(?, ?)", arrayOf(42, "88108399d6d85f570b3f82213fe1f327"))
            db.execSQL("INSERT INTO emotion_entries (emotionId, createdAtEpochMs) VALUES(?, ?)", arrayOf("joy-1", 1_000L))
            // This equals the declared version, so opening runs no migration.
            db.version = 2
        }
        // Reading back the hand-inserted row shows the file was opened as written rather than
        // recreated.
        assertEquals(listOf("joy-1"), repository.emotions().first().map { it.emotionId })
    }
}
