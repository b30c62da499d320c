#!/usr/bin/env bash
# Run by Maven at `initialize`, after dependency:build-classpath has written target/classpath-*.txt.
# Unpacks each AAR under target/aar, runs aapt (R for the app and every library package, and the
# resource apk with the assets that Robolectric loads), and writes target/android.properties with
# the class paths in which each .aar stands as its classes.jar and libs/*.jar.
set -euo pipefail
cd "$(dirname "$0")"
framework_res=$1
out=target
mkdir -p "$out/aar" "$out/generated-sources/r"

res_args=() packages=() aar_jars=()

# Prints the jars that stand for one class path entry; unpacks an AAR the first time it is seen.
jars_of() {
  local file=$1
  if [[ $file != *.aar ]]; then echo "$file"; return; fi
  local dir="$out/aar/$(basename "$file" .aar)"
  if [ ! -d "$dir" ]; then unzip -q -o "$file" -d "$dir"; fi
  [ -f "$dir/classes.jar" ] && echo "$PWD/$dir/classes.jar"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && echo "$PWD/$jar"; done
  return 0
}

classpath_of() {
  local list=$1 entry joined=""
  IFS=: read -r -a entries < "$list" || true
  for entry in "${entries[@]}"; do
    while IFS= read -r jar; do joined+="${joined:+:}$jar"; done < <(jars_of "$entry")
  done
  echo "$joined"
}

compile_cp=$(classpath_of "$out/classpath-compile.txt")
test_cp=$(classpath_of "$out/classpath-test.txt")

IFS=: read -r -a entries < "$out/classpath-test.txt" || true
for entry in "${entries[@]}"; do
  [[ $entry == *.aar ]] || continue
  dir="$out/aar/$(basename "$entry" .aar)"
  while IFS= read -r jar; do aar_jars+=("$jar"); done < <(jars_of "$entry")
  # Test-only AARs (androidx.test) need no resources in the app.
  grep -qF "$entry" "$out/classpath-compile.txt" || continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$out/resources.ap_"

{
  echo "android.classpath.compile=$compile_cp"
  echo "android.classpath.test=$test_cp"
  echo "android.aar.jars=$(IFS=,; echo "${aar_jars[*]}")"
} > "$out/android.properties"
